// Plain stand-in for Minecraft, written from the mod's calls, not the maker's code.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/** Values are kept as plain Java objects: Boolean, String or CompoundTag. */
public class CompoundTag implements Tag {
	final Map<String, Object> values = new LinkedHashMap<>();

	public Map<String, Object> entries() {
		return values;
	}

	public void m_128379_(String key, boolean value) {
		values.put(key, value);
	}

	public boolean m_128471_(String key) {
		return values.get(key) instanceof Boolean b && b;
	}

	public void m_128359_(String key, String value) {
		values.put(key, value);
	}

	public String m_128461_(String key) {
		return values.get(key) instanceof String s ? s : "";
	}

	public Tag m_128365_(String key, Tag value) {
		values.put(key, value);
		return value;
	}

	public CompoundTag m_128469_(String key) {
		return values.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public boolean m_128441_(String key) {
		return values.containsKey(key);
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
