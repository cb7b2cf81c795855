package net.minecraft;
public record class_7472(String comp_808) implements class_2596<class_3244>
{
	public void method_11054(class_3244 listener) { listener.method_43667(this); }
}
