package samplePlayers;

import agent.Action;
import agent.Actions;
import agent.Percept;

import java.util.ListIterator;
import java.util.Random;

import tallevio.Board;
import tallevio.Move;
import tallevio.Player;

/**
 * A sample player that takes a piece when it can, and otherwise plays a random legal move.
 */
public class Arnie extends Player
{
	private Random random = new Random();

	public Arnie(boolean isRed)
	{
		super(isRed, Arnie.class.getName());
	}

	public Action getAction(Percept percept)
	{
		Board board = (Board)percept;
		Actions moves = board.getActions();
		if (moves.isEmpty()) return null;  // no move to make

		// a move onto an occupied square takes the piece there
		for (ListIterator li = moves.listIterator(); li.hasNext();)
		{
			Move move = (Move)li.next();
			// The first capture in list order is taken; captures are not compared.
			if (board.getSquare(move.getDestination()).isOccupied())
			{
				move.setComment("I can take a piece, so I take it.");
				return move;
			}
		}
		// No capture exists here, and moves is not empty, so nextInt gets a positive bound.
		Move move = (Move)moves.get(random.nextInt(moves.size()));
		move.setComment("Nothing to take, so one of my "+moves.size()+" moves at random.");
		return move;
	}
}
