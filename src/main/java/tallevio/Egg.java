/*
 * Defines a piece that steps like a Checker, one row diagonally forward. Board.execute replaces it
 * with a Frogger of the same colour when it reaches the far row, the last row for red and row 1
 * for black. Clones carry no GUI, its hash code is the 7 that Checker also uses, and it prints as
 * 'E' for red or 'e' for black.
 */
package tallevio;

import java.awt.Point;

/******************************************************************************/
public class Egg extends Piece
{   public static Point[] RED_DIRECTIONS   = { new Point(1,1 ),new Point(1,-1) } // Moves diagonally towards higher rows
    ;
    public static Point[] BLACK_DIRECTIONS = { new Point(-1,-1),new Point(-1,1) } // Moves diagonally towards lower rows
    ;

    //----------------------------------------------
    // Constructor
    //----------------------------------------------
    public Egg(boolean red,boolean visible)
    {   super(red,RED_DIRECTIONS,BLACK_DIRECTIONS)
        ;
        // Only a visible piece gets a drawing object.
        if(visible) gui = new EggGUI(this)
        ;
    }

    //----------------------------------------------
    // Override clone(), to do deep copying
    //----------------------------------------------
    @Override
    public Object clone()
    {   return new Egg(isRed,false);
    }

    //----------------------------------------------
    // Hash code
    //----------------------------------------------
    @Override
    public int hashCode()
    {   return 7;
    }

    //----------------------------------------------
    // Standard string for an Egg
    //----------------------------------------------
    @Override
    public String toString()
    {   if (isRed) return "E";
        else       return "e";
    }

}

/******************************************************************************/
