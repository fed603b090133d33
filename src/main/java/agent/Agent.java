package agent;

/**
 * Anything that chooses an action from what it perceives.
 */
public interface Agent
{
  /**
   * The sample players return null when no legal move exists.
   */
  public Action getAction(Percept percept);
}
