/*
 * Reads and writes YAML files relative to the plugin's data folder, and writes fallback sound
 * names into the main config. BrineDex calls copyDefaultNodes after each load. It sets only keys
 * that are unset, then saves and reloads so the plugin's in-memory config matches the file.
 */
package es.brinedex._Drezed_;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

    /**
     Helpers to load and save YAML files in the plugin's data folder and to fill in missing default sound nodes.
    */
    public class ConfigUtils {

    /**
     * Relative paths resolve under the data folder. A missing file gives an empty configuration
     * from YamlConfiguration rather than an error.
     */
    public static FileConfiguration loadFile(String path, Plugin plugin)
    {
        File file = new File(plugin.getDataFolder(), path);
        return YamlConfiguration.loadConfiguration(file);
    }

    /**
     * Write failures are printed and swallowed, so callers cannot tell whether the save succeeded.
     */
    public static void saveFile(String path, Plugin plugin, FileConfiguration configToSave)
    {
        File file = new File(plugin.getDataFolder(), path);
        try {
            configToSave.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
        /**
         * Existing values, including "none" used to disable a sound, are kept because only unset
         * keys get a default.
         */
        public static void copyDefaultNodes(Plugin plugin) {
            FileConfiguration config = plugin.getConfig();

            if (!config.isSet("Sonidos.JoinDefault")) {
                config.set("Sonidos.JoinDefault", "level-up");
            }
            if (!config.isSet("Sonidos.JoinVip")) {
                config.set("Sonidos.JoinVip", "portal-travel");
            }
            if (!config.isSet("Sonidos.JoinVipPlus")) {
                config.set("Sonidos.JoinVipPlus", "wither-spawn");
            }

            plugin.saveConfig();
            plugin.reloadConfig();
        }
    }
