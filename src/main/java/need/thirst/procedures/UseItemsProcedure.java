/*
 * Changes thirst values when an entity finishes using an item. Forge sends
 * LivingEntityUseItemEvent.Finish to onUseItemFinish, which hands the entity, its f_19853_ level
 * and the used stack to the private execute; the public overload does the same with no event. The
 * stack's string form is matched against item words. A match raises Thirst or Satu, or passes a
 * TEST MobEffectInstance to m_7292_. Both values are then capped at 10, and Satu is set to 0 when
 * m_21023_ reports TEST. Every write goes through the capability and calls syncPlayerVariables.
 */
package need.thirst.procedures;

import javax.annotation.Nullable;

import need.thirst.init.NeedThirstModMobEffects;
import need.thirst.network.NeedThirstModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class UseItemsProcedure {
	@SubscribeEvent
	public static void onUseItemFinish(LivingEntityUseItemEvent.Finish event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().f_19853_, event.getEntity(), event.getItem());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		execute(null, world, entity, itemstack);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (("" + itemstack).contains("potion")) {
			{
				// When the capability is absent, reads fall back to a fresh PlayerVariables and
				// ifPresent writes nothing, so such entities are not changed.
				double _setval = (entity.getCapability(NeedThirstModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NeedThirstModVariables.PlayerVariables())).Thirst + 1.5;
				entity.getCapability(NeedThirstModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Thirst = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Math.random() <= 0.2 gives about a one-in-five chance of a 1200-tick TEST instance,
			// while the three food checks below always pass a 600-tick one.
			if (Math.random() <= 0.2) {
				if (entity instanceof LivingEntity _entity) {
					_entity.m_7292_(new MobEffectInstance(NeedThirstModMobEffects.TEST.get(), 1200, 0));
				}
			}
		}
		if (("" + itemstack).contains("honey_bottle")) {
			{
				double _setval = (entity.getCapability(NeedThirstModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NeedThirstModVariables.PlayerVariables())).Thirst + 2;
				entity.getCapability(NeedThirstModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Thirst = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Honey raises Satu by 0.5, but the final block sets Satu back to 0 if m_21023_
				// reports TEST by then.
				double _setval = (entity.getCapability(NeedThirstModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NeedThirstModVariables.PlayerVariables())).Satu + 0.5;
				entity.getCapability(NeedThirstModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Satu = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (("" + itemstack).contains("apple")) {
			{
				double _setval = (entity.getCapability(NeedThirstModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NeedThirstModVariables.PlayerVariables())).Thirst + 0.5;
				entity.getCapability(NeedThirstModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Thirst = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (("" + itemstack).contains("rotten_flesh")) {
			if (entity instanceof LivingEntity _entity) {
				_entity.m_7292_(new MobEffectInstance(NeedThirstModMobEffects.TEST.get(), 600, 0));
			}
		}
		if (("" + itemstack).contains("spider_eye")) {
			if (entity instanceof LivingEntity _entity) {
				_entity.m_7292_(new MobEffectInstance(NeedThirstModMobEffects.TEST.get(), 600, 0));
			}
		}
		if (("" + itemstack).contains("poisonous_potato")) {
			if (entity instanceof LivingEntity _entity) {
				_entity.m_7292_(new MobEffectInstance(NeedThirstModMobEffects.TEST.get(), 600, 0));
			}
		}
		// The cap runs after every addition: Thirst 9 plus honey's 2 gives 11, which is rewritten
		// to 10. There is no lower bound.
		if ((entity.getCapability(NeedThirstModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NeedThirstModVariables.PlayerVariables())).Thirst >= 10) {
			{
				double _setval = 10;
				entity.getCapability(NeedThirstModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Thirst = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(NeedThirstModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NeedThirstModVariables.PlayerVariables())).Satu >= 10) {
			{
				double _setval = 10;
				entity.getCapability(NeedThirstModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Satu = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// This comes last so it overrides any Satu gain above, including when this same call has
		// just passed TEST to m_7292_ for a potion or food.
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(NeedThirstModMobEffects.TEST.get())) {
			{
				double _setval = 0;
				entity.getCapability(NeedThirstModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Satu = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
