/*
 * Starts a game between two sample players, red and black, from a setup of six text rows of six
 * characters.
 */
package tallevio;

import samplePlayers.Arnie;
import samplePlayers.Marvin;

public class PlayCheckers {

	public static void main (String[] args)
	{Player red = new Arnie(true);
	 Player black = new Marvin(false);
	 String setup =
".c.c.c\n" +
"c.c.c.\n" +
". . . \n" +
" . . .\n" +
".c.c.c\n" +
"c.c.c.\n";
	 new Game("Finish First", setup, red, black);
	}
}
