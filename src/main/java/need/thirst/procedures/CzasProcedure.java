/*
 * counts world ticks in WorldVariables.Ticks, and each time the count reaches 240 it runs a drain
 * cycle over every entity in the world. A cycle takes 0.5 from Satu while Satu is positive,
 * otherwise 0.5 from Thirst, and when Thirst falls below 0 it clamps Thirst to 0 and deals 2
 * damage from DamageSource.f_19318_. Entities with the TEST effect also get two delayed extra
 * Thirst drains through one-shot listeners on the Forge event bus. Every capability write is
 * followed by syncPlayerVariables, and every counter change by syncData.
 */
package need.thirst.procedures;

import java.util.ArrayList;

import javax.annotation.Nullable;

import need.thirst.init.NeedThirstModMobEffects;
import need.thirst.network.NeedThirstModVariables;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CzasProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.WorldTickEvent event) {
		// only the END phase counts, so each world tick adds one
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.world);
		}
	}

	/**
	 * public entry that calls the main body with no event; the body never reads the event
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// the counter rises by 1 on every call and is synced on every call, not only when it
		// reaches the limit
		NeedThirstModVariables.WorldVariables.get(world).Ticks = NeedThirstModVariables.WorldVariables.get(world).Ticks + 1;
		NeedThirstModVariables.WorldVariables.get(world).syncData(world);
		// counts 1..239 do nothing more. The 240th count resets to 0 and runs one cycle, so a
		// cycle comes once every 240 calls
		if (NeedThirstModVariables.WorldVariables.get(world).Ticks >= 240) {
			NeedThirstModVariables.WorldVariables.get(world).Ticks = 0;
			NeedThirstModVariables.WorldVariables.get(world).syncData(world);
			// iterates over a copy of m_6907_(), so changes to that collection during the loop
			// don't affect the iteration
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				// saturation is used up before thirst. Satu 1.0 reaches 0 after two cycles, and
				// Thirst only starts falling on the third. Satu 0.3 becomes -0.2, which also stops
				// this branch
				if ((entityiterator.getCapability(NeedThirstModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NeedThirstModVariables.PlayerVariables())).Satu > 0) {
					{
						double _setval = (entityiterator.getCapability(NeedThirstModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NeedThirstModVariables.PlayerVariables())).Satu - 0.5;
						// ifPresent skips the write for entities without the capability, so only
						// those that have it change
						entityiterator.getCapability(NeedThirstModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Satu = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
				} else {
					{
						double _setval = (entityiterator.getCapability(NeedThirstModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NeedThirstModVariables.PlayerVariables())).Thirst - 0.5;
						entityiterator.getCapability(NeedThirstModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Thirst = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					// a Thirst of 0 becomes -0.5, is clamped back to 0 and costs 2 damage, so an
					// empty meter hurts on every cycle
					if ((entityiterator.getCapability(NeedThirstModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NeedThirstModVariables.PlayerVariables())).Thirst < 0) {
						{
							double _setval = 0;
							entityiterator.getCapability(NeedThirstModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Thirst = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						entityiterator.m_6469_(DamageSource.f_19318_, 2);
					}
				}
				// while the effect lasts, thirst drains again after 60 and after 120 more ticks
				if (entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(NeedThirstModMobEffects.TEST.get())) {
					// one-shot listener: start registers it on the Forge bus, tick counts
					// ServerTickEvent END phases, and run fires once the count reaches waitTicks.
					// This check sits outside the Satu branch, so these drains happen even while
					// Satu is positive
					class DelayLoop {
						private int ticks = 0;
						private float waitTicks;
						private LevelAccessor world;

						public void start(LevelAccessor world, int waitTicks) {
							this.waitTicks = waitTicks;
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						@SubscribeEvent
						public void tick(TickEvent.ServerTickEvent event) {
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								// waitTicks is a float cut to int, so with 60 the run fires on the
								// 60th END phase after registration
								if (this.ticks >= (int) this.waitTicks)
									run();
							}
						}

						private void run() {
							// the effect is checked again when the listener fires, so if it has
							// ended during the wait there is no drain. entityiterator is the loop
							// variable captured by this local class
							if (entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(NeedThirstModMobEffects.TEST.get())) {
								{
									double _setval = (entityiterator.getCapability(NeedThirstModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NeedThirstModVariables.PlayerVariables())).Thirst - 0.5;
									entityiterator.getCapability(NeedThirstModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.Thirst = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								if ((entityiterator.getCapability(NeedThirstModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NeedThirstModVariables.PlayerVariables())).Thirst < 0) {
									{
										double _setval = 0;
										entityiterator.getCapability(NeedThirstModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.Thirst = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
									entityiterator.m_6469_(DamageSource.f_19318_, 2);
								}
							}
							{
								// works like DelayLoop. It is started from run, so its 60 ticks
								// count from the first delayed drain, about 120 ticks after the
								// cycle
								class SecondDelayLoop {
									private int ticks = 0;
									private float waitTicks;
									private LevelAccessor world;

									public void start(LevelAccessor world, int waitTicks) {
										this.waitTicks = waitTicks;
										MinecraftForge.EVENT_BUS.register(this);
										this.world = world;
									}

									@SubscribeEvent
									public void tick(TickEvent.ServerTickEvent event) {
										if (event.phase == TickEvent.Phase.END) {
											this.ticks += 1;
											if (this.ticks >= (int) this.waitTicks)
												run();
										}
									}

									private void run() {
										if (entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(NeedThirstModMobEffects.TEST.get())) {
											{
												double _setval = (entityiterator.getCapability(NeedThirstModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NeedThirstModVariables.PlayerVariables())).Thirst - 0.5;
												entityiterator.getCapability(NeedThirstModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.Thirst = _setval;
													capability.syncPlayerVariables(entityiterator);
												});
											}
											if ((entityiterator.getCapability(NeedThirstModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NeedThirstModVariables.PlayerVariables())).Thirst < 0) {
												{
													double _setval = 0;
													entityiterator.getCapability(NeedThirstModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.Thirst = _setval;
														capability.syncPlayerVariables(entityiterator);
													});
												}
												entityiterator.m_6469_(DamageSource.f_19318_, 2);
											}
										}
										// unregistering after one run keeps this listener from
										// firing again
										MinecraftForge.EVENT_BUS.unregister(this);
									}
								}
								SecondDelayLoop delay = new SecondDelayLoop();
								// started whether or not the first drain applied, since it sits
								// outside the effect check
								delay.start(world, 60);
							}
							// the first listener removes itself only after it has started the
							// second one
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}
					DelayLoop delay = new DelayLoop();
					delay.start(world, 60);
				}
			}
		}
	}
}
