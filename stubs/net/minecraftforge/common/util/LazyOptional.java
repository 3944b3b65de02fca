// Stand-in: Forge's LazyOptional: a supplied value, or none.
package net.minecraftforge.common.util;

public record LazyOptional<T>(NonNullSupplier<T> supplier) {
	public static <T> LazyOptional<T> of(NonNullSupplier<T> supplier) { return new LazyOptional<>(supplier); }
	public static <T> LazyOptional<T> empty() { return new LazyOptional<>(null); }
	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
	public boolean isPresent() { return supplier != null; }
	/**
	 * Calls the supplier on each use, where Forge's LazyOptional resolves it once and caches the
	 * value.
	 */
	public T orElse(T other) { return isPresent() ? supplier.get() : other; }

	public void ifPresent(NonNullConsumer<? super T> consumer) {
		if (isPresent())
			consumer.accept(supplier.get());
	}
}
