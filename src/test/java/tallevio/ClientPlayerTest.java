/*
 * Plays a whole game with black served over Java RMI. A second JVM runs the remote player server
 * from source on a free port. Game.newGame then turns the "name@host:port" spec into a
 * ClientPlayer, and the game must end with a winner after the remote side has moved.
 */
package tallevio;

import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;

import org.junit.Test;

import samplePlayers.Arnie;
import samplePlayers.Marvin;

/**
 * A remote player, served by the stand-in in stubs/, plays a game through ClientPlayer.
 */
public class ClientPlayerTest
{
	@Test
	public void remotePlayerPlaysToAResult() throws Exception
	{
		int port;
		// A socket on port 0 gets a free port from the system and is closed at once, so the server
		// can bind it.
		try (ServerSocket socket = new ServerSocket(0)) {port = socket.getLocalPort();}
		Process server = new ProcessBuilder(System.getProperty("java.home")+"/bin/java", "-Djava.rmi.server.hostname=localhost",
				"-cp", "target/classes", "stubs/RemotePlayerServer.java", ""+port).redirectErrorStream(true).start();
		try
		{
			BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream()));
			// Reading the server's first line waits until both bindings exist, before the game
			// looks them up.
			assertEquals("Serving RedServer and BlackServer on port "+port, out.readLine());

			Game game = new Game("Finish First", GameGUITest.SETUP, new Arnie(true), new Marvin(false), 600, 0, "terminal");
			game.newGame("samplePlayers.Arnie", "samplePlayers.Marvin@localhost:"+port);
			assertTrue(game.getBlackPlayer() instanceof ClientPlayer);
			assertEquals("samplePlayers.Marvin@//localhost:"+port+"/BlackServer", game.getPlayerName(false));
			game.play();
			assertTrue(game.gameIsOver() && (game.redWon() || game.blackWon()));
			assertTrue(game.board.getMovesSoFar().size() >= 2);  // the remote player moved
		}
		finally
		{
			server.destroy();
		}
	}
}
