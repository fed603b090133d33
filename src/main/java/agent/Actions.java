package agent;

import java.util.ArrayList;

/**
 * A list of actions, such as the moves open to the side to play.
 */
@SuppressWarnings("serial")
public class Actions extends ArrayList
{
  /**
   * Raw list, so callers cast each element, as the players do to Move.
   */
  public Actions() {}

  public Actions(int capacity) { super(capacity); }
}
