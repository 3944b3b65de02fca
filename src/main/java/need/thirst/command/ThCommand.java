/*
 * registers a /th command that takes one double argument named "name". Running it passes the
 * command context and an entity to ThcommProcedure, and a Forge fake player stands in when the
 * command source has no entity.
 */
package need.thirst.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import need.thirst.procedures.ThcommProcedure;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ThCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("th").then(Commands.m_82129_("name", DoubleArgumentType.doubleArg())
				.executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					// the fake player fallback means ThcommProcedure is never handed a null entity
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);

					ThcommProcedure.execute(arguments, entity);
					// 0 is returned whatever the procedure did
					return 0;

				})));
	}
}
