// Plain stand-in for Minecraft, written from the mod's calls, not the maker's code.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Only five of Minecraft's damage type keys are defined here.
 */
public class DamageTypes {
	public static final ResourceKey<DamageType> f_268671_ = key("fall");
	public static final ResourceKey<DamageType> f_268722_ = key("drown");
	public static final ResourceKey<DamageType> PLAYER_ATTACK = key("player_attack");
	public static final ResourceKey<DamageType> ARROW = key("arrow");
	public static final ResourceKey<DamageType> GENERIC = key("generic");

	private static ResourceKey<DamageType> key(String name) {
		return ResourceKey.create(new ResourceLocation("damage_type"), new ResourceLocation(name));
	}
}
