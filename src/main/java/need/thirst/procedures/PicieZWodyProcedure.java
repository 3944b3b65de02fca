/*
 * reacts to a player's right-click on a block. When the entity's m_6144_() is true and the block
 * one above the clicked position is Blocks.f_49990_, Thirst rises by 0.5 and is capped at 10. With
 * a 0.3 chance the TEST effect is then applied for 600 ticks at amplifier 0. Capability writes go
 * through ifPresent and are each followed by syncPlayerVariables.
 */
package need.thirst.procedures;

import javax.annotation.Nullable;

import need.thirst.init.NeedThirstModMobEffects;
import need.thirst.network.NeedThirstModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PicieZWodyProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// RightClickBlock can fire once for each hand, and handling only the hand equal to
		// m_7655_() keeps a single click from counting twice
		if (event.getHand() != event.getPlayer().m_7655_())
			return;
		// the integer block coordinates are passed on as doubles
		execute(event, event.getWorld(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getPlayer());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// y + 1 checks the block directly above the clicked one
		if (entity.m_6144_() && world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() == Blocks.f_49990_) {
			{
				double _setval = (entity.getCapability(NeedThirstModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NeedThirstModVariables.PlayerVariables())).Thirst + 0.5;
				entity.getCapability(NeedThirstModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Thirst = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// the cap is applied after the add, so the value above 10 is briefly stored and
			// synced. Example: Thirst 9.8 becomes 10.3, then 10
			if ((entity.getCapability(NeedThirstModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NeedThirstModVariables.PlayerVariables())).Thirst >= 10) {
				{
					double _setval = 10;
					entity.getCapability(NeedThirstModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Thirst = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Math.random() returns a value in [0, 1), so this passes about 30% of the time, and
			// only a LivingEntity can receive the effect
			if (Math.random() <= 0.3 && entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(NeedThirstModMobEffects.TEST.get(), 600, 0));
		}
	}
}
