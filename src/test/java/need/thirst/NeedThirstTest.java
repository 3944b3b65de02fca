/*
 * Drives the loaded mod through Main.act the way a player would, checking the server player's
 * values alongside the client player's copy, so each expect also tests the sync. The game and its
 * players are static and shared by all tests, so reset must undo every change a test can make.
 */
package need.thirst;

import static net.minecraft.client.main.Main.act;
import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import need.thirst.init.NeedThirstModMobEffects;
import need.thirst.network.NeedThirstModVariables;
import need.thirst.procedures.EProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Acts as a player does, through the console of the stand-in game that loaded the mod. */
class NeedThirstTest {
	static final Minecraft mc = Minecraft.m_91087_();
	static final ServerPlayer player = mc.player;

	static NeedThirstModVariables.PlayerVariables vars(Player p) {
		return p.getCapability(NeedThirstModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** The server player holds these values, and so does the client player through the sync. */
	static void expect(double thirst, double satu) {
		for (Player p : List.of(player, mc.f_91074_)) {
			assertEquals(thirst, vars(p).Thirst);
			assertEquals(satu, vars(p).Satu);
		}
	}

	static boolean poisoned() {
		return player.m_21023_(NeedThirstModMobEffects.TEST.get());
	}

	static String icons(String... names) {
		// The i-th name sits at x = 242 - 8 * (i % 10), y 191: index 3 lands at 218, and index 10
		// wraps back to 242 at the same y.
		return IntStream.range(0, names.length).mapToObj(i -> "need_thirst:textures/screens/" + names[i] + ".png " + (242 - 8 * (i % 10)) + " 191\n").collect(Collectors.joining());
	}

	@BeforeEach
	void reset() throws Exception {
		player.effects.clear();
		player.health = 20;
		player.shift = player.creative = mc.f_91074_.creative = false;
		mc.level.blocks.clear();
		NeedThirstModVariables.WorldVariables.get(mc.level).Ticks = 0;
		vars(player).Satu = 0;
		vars(player).Zatrucie = false;
		act("/th 5");
	}

	@Test
	void thCommandSetsThirstForThePlayerOnly() throws Exception {
		act("/th 4.5");
		expect(4.5, 0);
		assertThrows(CommandSyntaxException.class, () -> act("/th abc"));
		assertThrows(CommandSyntaxException.class, () -> act("/th"));
		act("console th 2");
		expect(4.5, 0);
	}

	@Test
	void tooltipsGainEmptyLines() throws Exception {
		assertEquals("| potion\n| \n| \n", act("tooltip potion"));
		assertEquals("| apple\n| \n", act("tooltip apple"));
		assertEquals("| stone\n", act("tooltip stone"));
	}

	@Test
	void drainTakesSatuThenThirstAndHurtsBelowZero() throws Exception {
		// Honey takes 5/0 to 7/0.5; the drain comes on the 240th tick and takes Satu first. With
		// Thirst 0.5, 480 ticks are two cycles: the first empties it, the second finds it at 0 and
		// costs 2 health, 20 to 18.
		act("use honey_bottle");
		expect(7, 0.5);
		act("tick 239");
		expect(7, 0.5);
		act("tick 1");
		expect(7, 0);
		act("tick 240");
		expect(6.5, 0);
		act("/th 0.5");
		act("tick 480");
		expect(0, 0);
		assertEquals(18, player.health);
	}

	@Test
	void drinkingWaterNeedsSneakAndWaterAbove() throws Exception {
		// Water sits above the clicked block; clicking without sneaking adds nothing, sneaking
		// adds 0.5, 9.8 caps at 10, and a block with no water above adds nothing.
		act("water 0 1 0");
		act("click 0 0 0");
		expect(5, 0);
		act("sneak");
		act("click 0 0 0");
		expect(5.5, 0);
		act("/th 9.8");
		act("click 0 0 0");
		expect(10, 0);
		act("/th 5");
		act("click 5 0 0");
		expect(5, 0);
	}

	@Test
	void itemsChangeThirstAndSatu() throws Exception {
		act("use honey_bottle");
		act("use apple");
		act("use stone");
		expect(7.5, 0.5);
		for (String food : List.of("rotten_flesh", "spider_eye", "poisonous_potato")) {
			player.effects.clear();
			act("use " + food);
			assertTrue(poisoned(), food);
		}
		act("use potion");
		assertEquals(9, vars(mc.f_91074_).Thirst);
		act("use honey_bottle");
		expect(10, 0);
		assertEquals(0, NeedThirstModVariables.WorldVariables.get(mc.level).Ticks);
	}

	@Test
	void eProcedureSetsThirstAndTheTextField() {
		EditBox box = new EditBox();
		EProcedure.execute(player, new HashMap<>(Map.of("text:textFieldName", box)));
		expect(3, 0);
		assertEquals("qweqwe", box.m_94155_());
	}

	@Test
	void hudDrawsTheSyncedBar() throws Exception {
		// 3.5 gives three full icons, one half icon and six empty ones; three honey bottles add
		// two saturation icons as indices 10 and 11, drawn at 242 and 234.
		act("/th 3.5");
		assertEquals(icons("1", "1", "1", "05", "0", "0", "0", "0", "0", "0"), act("hud"));
		for (int i = 0; i < 3; i++)
			act("use honey_bottle");
		act("/th 3.5");
		assertEquals(icons("1", "1", "1", "05", "0", "0", "0", "0", "0", "0", "1s", "05s"), act("hud"));
		act("use rotten_flesh");
		assertEquals(icons("1z", "1z", "1z", "05z", "0", "0", "0", "0", "0", "0"), act("hud"));
		act("creative");
		assertEquals("(nothing drawn)\n", act("hud"));
	}

	@Test
	void testEffectPoisonsAndDrainsTwiceMorePerCycleUntilItExpires() throws Exception {
		// Rotten flesh clears Satu. While poisoned, Thirst falls 0.5 at 240 ticks and again at 300
		// and 360; the next 240 ticks take 1.5 and end the effect, after which 240 ticks take only
		// 0.5.
		act("use honey_bottle");
		act("use rotten_flesh");
		expect(7, 0);
		assertTrue(vars(mc.f_91074_).Zatrucie);
		act("tick 240");
		expect(6.5, 0);
		act("tick 60");
		expect(6, 0);
		act("tick 60");
		expect(5.5, 0);
		act("tick 240");
		expect(4, 0);
		assertFalse(poisoned());
		assertFalse(vars(mc.f_91074_).Zatrucie);
		act("tick 240");
		expect(3.5, 0);
	}
}
