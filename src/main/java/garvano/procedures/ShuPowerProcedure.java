package garvano.procedures;

import garvano.LastFaraonMod;
import garvano.init.LastFaraonModAttributes;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Shu's power, paced by SHU_POWER_RELOAD: while it reads 0, every other living entity within 6
 * blocks is knocked away from Shu and the power reloads for 100 ticks.
 */
public class ShuPowerProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_() && entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(LastFaraonModAttributes.SHU_POWER_RELOAD.get())) {
			AttributeInstance reload = _livEnt.m_21051_(LastFaraonModAttributes.SHU_POWER_RELOAD.get());
			if (reload.m_22135_() == 0) {
				for (LivingEntity entityiterator : world.m_6443_(LivingEntity.class, AABB.m_165882_(new Vec3(x, y, z), 12, 12, 12), e -> e != entity)) {
					entityiterator.m_147240_(2, x - entityiterator.m_20185_(), z - entityiterator.m_20189_());
				}
				reload.m_22100_(100);
				LastFaraonMod.queueServerWork(100, () -> reload.m_22100_(0));
			}
		}
	}
}
