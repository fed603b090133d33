/*
 * Defines a single-step piece that moves one row diagonally forward, towards higher rows for red
 * and lower rows for black. Board.getActions allows each step onto an empty square or onto an
 * opponent. Clones carry no GUI, every checker hashes to 7, and it prints as 'C' for red and 'c'
 * for black.
 */
package tallevio;

import java.awt.Point;

/******************************************************************************/
public class Checker extends Piece
{   public static Point[] RED_DIRECTIONS   = { new Point(1,1 ),new Point(1,-1) } // Moves diagonally towards higher rows
    ;
    public static Point[] BLACK_DIRECTIONS = { new Point(-1,-1),new Point(-1,1) } // Moves diagonally towards lower rows
    ;

    //----------------------------------------------
    // Constructor
    //----------------------------------------------
    public Checker(boolean red,boolean visible)
    {   super(red,RED_DIRECTIONS,BLACK_DIRECTIONS)
        ;
        // Only a visible piece gets a drawing object.
        if(visible) gui = new CheckerGUI(this)
        ;
    }

    //----------------------------------------------
    // Override clone(), to do deep copying
    //----------------------------------------------
    @Override
    public Object clone()
    {   return new Checker(isRed,false);
    }

    //----------------------------------------------
    // Hash code
    //----------------------------------------------
    @Override
    public int hashCode()
    {   return 7;
    }

    //----------------------------------------------
    // Standard string for a checker
    //----------------------------------------------
    @Override
    public String toString()
    {   if (isRed) return "C";
        else       return "c";
    }

}

/******************************************************************************/
