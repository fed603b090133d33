package agent;

/**
 * The world an agent acts in, giving what the agent can perceive of it.
 */
public interface Environment
{
  /**
   * A Board's percept is a copy, so moves made on it leave the board alone.
   */
  public Percept getPercept();
}
