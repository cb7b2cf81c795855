package net.minecraft;
import net.minecraft.server.MinecraftServer;
public class class_8610 extends class_8609
{
	public class_8610(MinecraftServer server, class_2535 connection, class_8792 cookie) { super(server, connection, cookie); }
	public void method_52409() { method_14364(new class_8733()); }
	public void method_52408(class_8736 packet) {}
}
