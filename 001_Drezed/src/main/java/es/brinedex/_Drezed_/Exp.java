/*
 * Declares an empty class with no fields or methods.
 */
package es.brinedex._Drezed_;

public class Exp {
}
