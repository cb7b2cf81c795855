package net.minecraft;
import java.util.Set;
public record class_3213(Set<class_3222> method_14092)
{
	public void method_14088(class_3222 player) {}
	public void method_14089(class_3222 player) {}
}
