package net.minecraft;
public record class_8733() implements class_2596 {}
