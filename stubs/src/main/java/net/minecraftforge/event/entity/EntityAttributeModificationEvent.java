// Plain stand-in for Forge, written from the mod's calls, not the maker's code.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeModificationEvent extends Event {
	public void add(EntityType<? extends LivingEntity> type, Attribute attribute, double value) {
		// This applies the change at once, while Forge collects builders and applies them after
		// the event.
		DefaultAttributes.put(type, new AttributeSupplier.Builder(DefaultAttributes.m_22297_(type)).m_22268_(attribute, value).m_22265_());
	}

	public void add(EntityType<? extends LivingEntity> type, Attribute attribute) {
		add(type, attribute, attribute.m_22082_());
	}
}
