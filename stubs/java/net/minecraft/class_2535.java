package net.minecraft;
import io.netty.channel.*;
import java.net.SocketAddress;
public class class_2535 extends SimpleChannelInboundHandler<class_2596<?>>
{
	private Channel field_11651;
	private class_2547 field_11652;
	/**
	 * The side is ignored in this stub, while the game keeps it.
	 */
	public class_2535(class_2598 side) {}
	public void channelActive(ChannelHandlerContext context) { field_11651 = context.channel(); }
	protected void channelRead0(ChannelHandlerContext context, class_2596<?> packet) { method_10759(packet, field_11652); }
	private static <T extends class_2547> void method_10759(class_2596<T> packet, class_2547 listener) { packet.method_11054((T)listener); }
	public void method_56330(Object state, class_2547 listener) { field_11652 = listener; }
	public void method_56329(Object state) {}
	public void method_10743(class_2596<?> packet) { method_10752(packet, null); }
	public void method_10752(class_2596<?> packet, ChannelFutureListener listener) { method_52906(packet, listener, true); }
	public void method_52906(class_2596<?> packet, ChannelFutureListener listener, boolean flush) { ChannelFuture future = flush ? field_11651.writeAndFlush(packet) : field_11651.write(packet); if (listener != null) future.addListener(listener); }
	public void method_60924(class_9812 reason) { field_11651.close(); field_11652.method_10839(reason); }
	public SocketAddress method_10755() { return field_11651.remoteAddress(); }
	public boolean method_10758() { return field_11651.isOpen(); }
	/**
	 * Always false in this stub, while the game's method is true for an in-memory local channel.
	 */
	public boolean method_10756() { return false; }
}
