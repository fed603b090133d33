package tallevio;

import agent.Actions;

import java.util.ListIterator;

/**
 * A Moves data structure is just an Actions data structure
 */
@SuppressWarnings("serial")
public class Moves extends Actions implements Cloneable
{
  /**
   * Constructs a new Moves data structure using the default array size
   */
  public Moves() {}
  
  /**
   * Constructs a new Moves data structure using the given array size
   * @param capacity the initial size
   */
  public Moves(int capacity) { super(capacity); }

  /**
   * Clones a Moves data structure, cloning each of its Moves.  
   * Note this does cast the moves into type Move before cloning so that the clone() method of Move is called.
   */
  public Object clone()
    { 
	  // Each Move is cloned on its own, so the copy shares no Move objects with this list.
	  ListIterator li = listIterator();
      Moves moves = new Moves(size());
      while (li.hasNext())
          moves.add(((Move)li.next()).clone());

      return moves;  
    }
}
