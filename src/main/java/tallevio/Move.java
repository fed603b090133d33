package tallevio;

import agent.Action;

import java.awt.Point;
import java.util.ArrayList;
import java.util.ListIterator;

/**
 * A Move is a list of board coordinates giving the start and end squares of the move. 
 * If the list contains more than two elements it represents a 'multi-jump' in Hexxagon, each element after 'move[0]' being the destination of a jump.
 * 
 */
@SuppressWarnings("serial")
public class Move extends ArrayList implements Action, Cloneable
{
 private String comment = "";

/**
 * Constructs a 'Move' with the given start and end coordinates 
 */
public Move(Point origin, Point destination)
 {
    super(2);
    add(origin);
    add(destination); 
 }

/**
 * Constructs an empty move.
 */
public Move () {}
 
/**
 * A clone holds only the first two points, so later jump points are not carried over.
 */
public Object clone()
 { if (isEmpty()) return new Move();
   else return new Move((Point)((Point)get(0)).clone(), 
                        (Point)((Point)get(1)).clone()); 
 }	
 
public double getCost() 
  { return 1; } // always have 1 move cost for current application

public Point getOrigin() {return (Point)get(0);}

/**
 * This takes the last point, so for a multi-jump it is the final landing square.
 */
public Point getDestination() {return (Point)get(size()-1);}

public boolean isReverse(Move move)
 {
   return (getOrigin().equals(move.getDestination()) &&
           getDestination().equals(move.getOrigin()));
 }

public String toString()
 { String string = "";
   ListIterator li = listIterator();
   Point coord;
   if (li.hasNext())
     { coord = (Point)li.next();
       // Digits in radix 26 turn x into a column letter: x=1 gives 10, which is 'a', and x=16
       // gives 'p'. The row is printed as a number, e.g. "a1 -> b2".
       string = string+Character.forDigit(9+coord.x, 26)+coord.y; }
   while (li.hasNext())
     { coord = (Point)li.next();
       string += " -> "+Character.forDigit(9+coord.x, 26)+coord.y;
     }
   return string;
 }

public void setComment(String comment)
 {this.comment = comment;}

public String getComment() {return comment;}
}
