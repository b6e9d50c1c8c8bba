/*
 * Single-method interface that exposes a no-argument cleanup call.
 */
package unnamed;

public interface Cleanable
{
    public abstract void cleanup();
}
