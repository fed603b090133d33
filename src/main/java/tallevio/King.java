/*
 * Defines the King piece: one step to any of the eight neighbouring squares, with the same offset
 * table handed to Piece for red and for black. The class adds only those offsets, a window picture
 * when asked for, and its own copy, hash and letter.
 */
package tallevio;

import java.awt.Point;

/******************************************************************************/
public class King extends Piece
{   public static Point[] DIRECTIONS = { new Point(1,1 ),new Point(1,0 ),new Point(1,-1 ),new Point(0,-1 ),
                                         new Point(-1,-1),new Point(-1,0),new Point(-1,1 ),new Point(0,1 ) } // One step any way, for both colours
    /**
     * Each offset is a single step, read as (row, column) by the board, so a King reaches at most
     * eight squares, fewer at an edge.
     */
    ;

    //----------------------------------------------
    // Constructor
    //----------------------------------------------
    public King(boolean red,boolean visible)
    {   super(red,DIRECTIONS,DIRECTIONS)
        ;
        // Only a visible King gets a picture; clone passes false, so copies never carry one.
        if(visible) gui = new KingGUI(this)
        ;
    }

    //----------------------------------------------
    // Override clone(), to do deep copying
    //----------------------------------------------
    @Override
    public Object clone()
    {   return new King(isRed,false);
    }

    //----------------------------------------------
    // Hash code
    //----------------------------------------------
    @Override
    public int hashCode()
    {   return 11;
    }

    //----------------------------------------------
    // Standard string for a King
    //----------------------------------------------
    @Override
    public String toString()
    {   if (isRed) return "K";
        else       return "k";
    }

}

/******************************************************************************/
