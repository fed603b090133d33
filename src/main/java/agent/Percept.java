package agent;

/**
 * What an agent perceives of its environment.
 */
public interface Percept
{
}
