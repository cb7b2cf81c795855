package net.minecraft;
import java.util.Set;
import net.minecraft.server.MinecraftServer;
public class class_3244 extends class_8609 implements class_2792
{
	public class_3222 field_14140;
	private class_7822 field_40720;
	private class_7610.class_7611 field_39805;
	public class_3244(MinecraftServer server, class_2535 connection, class_3222 player, class_8792 cookie) { super(server, connection, cookie); field_14140 = player; player.field_13987 = this; }
	public void method_18784() {}
	public void method_14372() {}
	public void method_14360(class_10182 change, Set<class_2709> relatives) {}
	public void method_45170(class_7471 message, class_2556.class_7602 type) { method_14364(new class_7438(message, type)); }
	public void method_52414() { method_14364(new class_8588()); }
	public void method_52279(class_8591 packet) { class_8610 listener = new class_8610(field_45012, field_45013, method_53825(field_14140.method_53823())); field_45013.method_56330(null, listener); listener.method_52409(); }
	/**
	 * This runs the command at once on the calling thread, while the game first moves the packet
	 * to the server thread.
	 */
	public void method_43667(class_7472 packet) { field_45012.method_3734().method_44252(new class_2168(field_45012, field_14140), packet.comp_808()); }
}
