/*
 * defines a harmful mob effect that passes its entity to TestEffectStartedappliedProcedure from
 * m_6385_, and to TestEffectExpiresProcedure from m_6386_ once the superclass handling has run.
 * Its m_19481_ returns the fixed key "effect.need_thirst.test".
 */
package need.thirst.potion;

import need.thirst.procedures.TestEffectExpiresProcedure;
import need.thirst.procedures.TestEffectStartedappliedProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class TestMobEffect extends MobEffect {
	public TestMobEffect() {
		super(MobEffectCategory.HARMFUL, -13408768);
	}

	@Override
	public String m_19481_() {
		return "effect.need_thirst.test";
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		TestEffectStartedappliedProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// the superclass runs first, then the procedure
		super.m_6386_(entity, attributeMap, amplifier);
		TestEffectExpiresProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// true for every duration and amplifier
		return true;
	}
}
