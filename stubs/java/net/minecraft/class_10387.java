package net.minecraft;
public record class_10387() implements class_2596<class_2792>
{
	public void method_11054(class_2792 listener) {}
}
