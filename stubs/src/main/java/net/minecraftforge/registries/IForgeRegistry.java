// Plain stand-in for Forge, written from the mod's calls, not the maker's code.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
	private final String name;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

	public IForgeRegistry(String name) {
		this.name = name;
	}

	/**
	 * This accepts entries at any time, while Forge refuses registration outside the RegisterEvent
	 * of its registry.
	 */
	public void register(ResourceLocation key, V value) {
		if (entries.putIfAbsent(key, value) != null)
			throw new IllegalStateException("Duplicate " + name + " entry " + key);
	}

	@Nullable
	public V getValue(ResourceLocation key) {
		return entries.get(key);
	}

	@Nullable
	public ResourceLocation getKey(V value) {
		for (Map.Entry<ResourceLocation, V> e : entries.entrySet())
			if (e.getValue() == value)
				return e.getKey();
		return null;
	}

	public Map<ResourceLocation, V> getEntries() {
		return entries;
	}

	@Override
	public String toString() {
		return name;
	}
}
