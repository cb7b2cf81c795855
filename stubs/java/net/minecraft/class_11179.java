package net.minecraft;
import java.util.Set;
public class class_11179
{
	public Set<class_3222> method_70647() { return Set.of(); }
	private void createConnection(class_3222 player, class_3222 transmitter) {}
}
