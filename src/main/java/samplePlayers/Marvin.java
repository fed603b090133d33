package samplePlayers;

import agent.Action;
import agent.Actions;
import agent.Percept;

import java.util.Random;

import tallevio.Board;
import tallevio.Move;
import tallevio.Player;

/**
 * A sample player that plays any legal move, picked at random.
 */
public class Marvin extends Player
{
	private Random random = new Random();

	public Marvin(boolean isRed)
	{
		super(isRed, Marvin.class.getName());
	}

	public Action getAction(Percept percept)
	{
		Actions moves = ((Board)percept).getActions();
		if (moves.isEmpty()) return null;  // no move to make
		// The empty check above keeps nextInt from throwing on a zero bound.
		Move move = (Move)moves.get(random.nextInt(moves.size()));
		// The window shows this comment after the move.
		move.setComment("One of my "+moves.size()+" moves, picked at random.");
		return move;
	}
}
