// Plain stand-in for Minecraft, written from the mod's calls, not the maker's code.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
	public static <T> ResourceKey<T> create(ResourceLocation registry, ResourceLocation location) {
		return new ResourceKey<>(registry, location);
	}
}
