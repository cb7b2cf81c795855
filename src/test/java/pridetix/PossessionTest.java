/*
 * JUnit tests that inherit join, say, answer and connection from Main, in which Alice possesses
 * Bot by sending the possess command. They check the packets that answer returns, the inbound
 * filter's verdicts for Bot's listener, the reconfiguration queue's overflow handling, and how
 * Alice's detached handler routes its sends.
 */
package pridetix;

import org.junit.jupiter.api.Test;
import pridetix.commands.possession.connection.PossessionConnectionState;
import pridetix.commands.possession.interfaces.ServerGamePacketListenerImplWithPossession;
import java.util.*;
import net.minecraft.*;
import net.minecraft.server.Main;

import static org.junit.jupiter.api.Assertions.*;
import static pridetix.commands.possession.connection.PossessionInboundFilter.allowPacketHandling;

class PossessionTest extends Main
{
	final class_3222 alice = this.join("Alice");
	final class_3222 bot = this.join("Bot");
	final class_7439 message = new class_7439(null, false);
	/**
	 * Gets what completion listeners receive: raw futures in the queue test, and success flags in
	 * the detached test.
	 */
	final List<Object> completed = new ArrayList<>();

	// Alice's client asks to possess Bot and has not answered yet
	PossessionConnectionState startPossession()
	{
		this.say(this.alice, "/possess Bot");
		return ((ServerGamePacketListenerImplWithPossession)this.bot.field_13987).getPossessionState$TISCM();
	}

	@Test
	void possessSwitchesTheClientToTheTarget()
	{
		this.say(this.alice, "/possess Nobody");
		assertEquals(List.of(new class_7439(class_2561.method_43470("No player was found").method_27692(class_124.field_1061), false)), this.answer());
		PossessionConnectionState state = this.startPossession();
		// The eight classes are compared in order, so adding, dropping or reordering any packet of
		// the switch breaks this test.
		this.say(this.bot, "hello");
		assertEquals(List.of(class_8588.class, class_8733.class, class_2678.class, class_2788.class, class_2632.class, class_2703.class, class_7438.class, class_2641.class),
				this.answer().stream().map(Object::getClass).toList());
		assertFalse(state.isClientSwitchPending());
		this.say(this.bot, "again");
		assertEquals(1, this.answer().size());
	}

	/**
	 * A bare packet whose method_65080 value is built from the given namespace and ping, so the
	 * filter can be checked namespace by namespace.
	 */
	record ModPacket(String namespace) implements class_2596<class_2547>
	{
		public class_9145 method_65080() { return new class_9145(new class_2960(this.namespace, "ping")); }
	}

	List<Boolean> allowed(final class_2596<?>... packets)
	{
		return Arrays.stream(packets).map(packet -> allowPacketHandling(packet, this.bot.field_13987)).toList();
	}

	@Test
	void inboundFilterRules()
	{
		class_2817 payload = new class_2817(() -> new class_8710.class_9154(new class_2960("jade", "request_tile")));
		class_2596<?>[] packets = {new class_8736(), new class_10387(), payload, new class_2799(class_2799.class_2800.field_12775),
				new class_2799(class_2799.class_2800.field_12774), new class_2827(1), new ModPacket("minecraft"), new ModPacket("mymod")};
		PossessionConnectionState state = this.startPossession();
		// Mid-switch, only the fourth, sixth and eighth packets pass: class_2799 with field_12775,
		// class_2827 and the mymod packet.
		assertEquals(List.of(false, false, false, true, false, true, false, true), this.allowed(packets));
		state.finishReconfiguration();
		// After finishReconfiguration, class_10387 passes, the jade payload is still refused and a
		// mymod payload passes.
		assertEquals(List.of(true, false, true), this.allowed(packets[1], payload, new class_2817(() -> new class_8710.class_9154(new class_2960("mymod", "sync")))));
	}

	@Test
	void reconfigurationQueueCapTabListResyncAndWarning()
	{
		this.startPossession();
		UUID carlId = UUID.randomUUID();
		class_2703 carl = new class_2703(List.of(new class_2703.class_2705(carlId, "Carl")));
		class_2772 tabList = new class_2772(class_2561.method_43470("2"));
		// Past the cap the first tab list is replaced, the message and command tree dropped, the player list resynced
		for (int i = 0; i < 261; i++) {
			// For i below 255 the packet is the shared message; i = 255 to 260 pick carl, a null
			// class_2772, tabList, the message, an empty class_2641 and carl again, with carl sent
			// to Bot's listener and the rest to Alice's.
			class_2596<?> packet = i < 255 ? this.message : List.of(carl, new class_2772(null), tabList, this.message, new class_2641(Set.of()), carl).get(i - 255);
			(packet == carl ? this.bot : this.alice).field_13987.method_52391(packet, this.completed::add);
		}
		assertEquals(4, this.completed.size());
		List<Object> received = this.answer();
		int resync = received.indexOf(carl) + 1;
		assertEquals(255, Collections.frequency(received.subList(0, resync), this.message));
		// The resync class_7828 must list carlId and Alice's and Bot's method_5667 ids.
		assertTrue(((class_7828)received.get(resync)).profileIds().containsAll(List.of(carlId, this.alice.method_5667(), this.bot.method_5667())));
		// Next come a class_2703, tabList itself rather than the null one, and the warning, whose
		// text is compared only up to its first " (".
		assertEquals(List.of(class_2703.class, tabList, "1 messages for you were not delivered while your client switched to Bot"), List.of(received.get(resync + 1).getClass(),
				received.get(resync + 2), ((class_5250)((class_7439)received.get(resync + 3)).content()).text().split(" \\(")[0]));
	}

	@Test
	void detachedAccountRoutesItsPackets()
	{
		this.startPossession();
		this.answer();
		class_3244 detached = this.alice.field_13987;
		// class_7439 and class_2772 are the packet types of the MESSAGE and ACCOUNT routes, and
		// both must come back from answer.
		detached.method_14364(this.message);
		detached.method_14364(new class_2772(null));
		// Unlike the two above, this packet must not arrive, yet its listener must still see a
		// successful future.
		detached.method_52391(new class_2632(null, false), future -> this.completed.add(future.isSuccess()));
		assertEquals(List.of(this.message, new class_2772(null)), this.answer());
		assertEquals(List.of(true), this.completed);
		detached.method_60673(null);
		assertFalse(this.connection.method_10758());
	}
}
