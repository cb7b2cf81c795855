package net.minecraft;
public record class_8736() implements class_2596<class_8610>
{
	public void method_11054(class_8610 listener) { listener.method_52408(this); }
}
