package net.minecraft;
public record class_4210() implements class_2596 {}
