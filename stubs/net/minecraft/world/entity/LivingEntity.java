// Stand-in: a living entity: health, effects that start, count down and expire.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	public float health = 20;
	public final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private final AttributeMap attributes = new AttributeMap();

	public LivingEntity(Level level) { super(level); }

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		health = Math.max(0, health - amount);
		return true;
	}

	public InteractionHand m_7655_() { return InteractionHand.MAIN_HAND; }
	public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }

	/**
	 * Keeps the old effect unless the new one lasts strictly longer; the game also upgrades on a
	 * higher amplifier.
	 */
	public boolean m_7292_(MobEffectInstance instance) {
		MobEffectInstance old = effects.get(instance.effect);
		if (old != null && old.duration >= instance.duration)
			return false;
		effects.put(instance.effect, instance);
		if (old == null)
			instance.effect.m_6385_(this, attributes, instance.amplifier);
		return true;
	}

	public void tickEffects() {
		for (MobEffectInstance instance : new ArrayList<>(effects.values())) {
			if (--instance.duration <= 0) {
				effects.remove(instance.effect);
				instance.effect.m_6386_(this, attributes, instance.amplifier);
			}
		}
	}
}
