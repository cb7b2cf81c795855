package net.minecraft;
public record class_8591() implements class_2596<class_3244>
{
	public void method_11054(class_3244 listener) { listener.method_52279(this); }
}
