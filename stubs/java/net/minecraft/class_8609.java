package net.minecraft;
import io.netty.channel.ChannelFutureListener;
import net.minecraft.server.MinecraftServer;
public abstract class class_8609 implements class_2547
{
	protected final MinecraftServer field_45012;
	protected final class_2535 field_45013;
	public class_8609(MinecraftServer server, class_2535 connection, class_8792 cookie) { field_45012 = server; field_45013 = connection; }
	protected class_8792 method_53825(class_8791 options) { return new class_8792(options); }
	public void method_52391(class_2596<?> packet, ChannelFutureListener listener) { field_45013.method_52906(packet, listener, true); }
	public void method_14364(class_2596<?> packet) { method_52391(packet, null); }
	public void method_60673(class_9812 reason) { field_45013.method_60924(reason); }
	public void method_10839(class_9812 reason) {}
	/**
	 * The keep-alive is ignored here, while the game compares its id with the one it sent and
	 * disconnects on a mismatch.
	 */
	public void method_52393(class_2827 packet) {}
	public void method_52395(class_2856 packet) {}
	public void method_12069(class_2803 packet) {}
}
