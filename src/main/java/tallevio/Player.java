package tallevio;

import agent.Agent;

/**
 * The base of every player: an agent playing one side, red or black, under a name.
 * A local player also needs a public constructor taking one boolean (true for red), by which Game.newGame loads it.
 */
public abstract class Player implements Agent
{
	public boolean isRed;  // the side played
	public String name;    // shown in the game window

	/**
	 * The sample players pass their class name, and the window shows that name.
	 */
	public Player(boolean isRed, String name)
	{
		this.isRed = isRed;
		this.name = name;
	}

	public String getName() {return name;}

	public void setName(String name) {this.name = name;}
}
