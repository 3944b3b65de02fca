// Brigadier replacement: a command tree node, its children and its command.
package com.mojang.brigadier.builder;

import java.util.ArrayList;
import java.util.List;
import com.mojang.brigadier.Command;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * No requires here, so unlike Brigadier no node is gated by a requirement.
 */
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	public final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
	public final String name;
	private Command<S> command;

	ArgumentBuilder(String name) { this.name = name; }
	@SuppressWarnings("unchecked")
	public T then(ArgumentBuilder<S, ?> argument) { children.add(argument); return (T) this; }
	@SuppressWarnings("unchecked")
	public T executes(Command<S> command) { this.command = command; return (T) this; }
	public Command<S> getCommand() { return command; }
	/** The value this node reads from a word, or null if the word is not for it. */
	public abstract Object parse(String word) throws CommandSyntaxException;
}
