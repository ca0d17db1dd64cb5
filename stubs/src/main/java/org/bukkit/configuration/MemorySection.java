// Stand-in for the Bukkit API.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class MemorySection implements ConfigurationSection {
	protected final Map<String, Object> map;

	protected MemorySection() {
		this(new LinkedHashMap<String, Object>());
	}

	private MemorySection(Map<String, Object> map) {
		this.map = map;
	}

	// The map that holds the last key of a dotted path; missing sections are made only when create is set.
	@SuppressWarnings("unchecked")
	private Map<String, Object> holder(String path, boolean create) {
		Map<String, Object> section = map;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1 && section != null; i++) {
			Object child = section.get(keys[i]);
			if (!(child instanceof Map) && create) {
				section.put(keys[i], child = new LinkedHashMap<String, Object>());
			}
			section = child instanceof Map ? (Map<String, Object>) child : null;
		}
		return section;
	}

	private static String key(String path) {
		return path.substring(path.lastIndexOf('.') + 1);
	}

	public Object get(String path) {
		Map<String, Object> section = holder(path, false);
		return section == null ? null : section.get(key(path));
	}

	public void set(String path, Object value) {
		holder(path, true).put(key(path), value);
	}

	public boolean isSet(String path) {
		return get(path) != null;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	@SuppressWarnings("unchecked")
	public ConfigurationSection getConfigurationSection(String path) {
		Object value = get(path);
		return value instanceof Map ? new MemorySection((Map<String, Object>) value) : null;
	}

	public Set<String> getKeys(boolean deep) {
		return new LinkedHashSet<String>(map.keySet());
	}
}
