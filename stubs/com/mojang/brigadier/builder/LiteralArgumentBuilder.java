// Brigadier replacement: a literal word.
package com.mojang.brigadier.builder;

/**
 * A word that does not match gives null here, where Brigadier's literal node throws a syntax
 * error.
 */
public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
	public LiteralArgumentBuilder(String literal) { super(literal); }
	@Override public Object parse(String word) { return name.equals(word) ? word : null; }
}
