// Plain stand-in for Minecraft, written from the mod's calls, not the maker's code.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

/** The renderer of each entity type, and the player renderers by model name ("default", "slim"). */
public class EntityRenderDispatcher {
	public final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
	public final Map<String, PlayerRenderer> playerRenderers = new HashMap<>();
	private final ItemInHandRenderer itemInHandRenderer;

	public EntityRenderDispatcher(ItemInHandRenderer itemInHandRenderer) {
		this.itemInHandRenderer = itemInHandRenderer;
	}

	/** Null when no renderer is registered for the entity's type. */
	@Nullable
	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
		if (entity instanceof AbstractClientPlayer player) {
			PlayerRenderer renderer = playerRenderers.get(player.m_108564_());
			return (EntityRenderer<? super T>) (renderer != null ? renderer : playerRenderers.get("default"));
		}
		return (EntityRenderer<? super T>) renderers.get(entity.m_6095_());
	}

	public ItemInHandRenderer m_234586_() {
		return itemInHandRenderer;
	}
}
