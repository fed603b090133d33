/*
 * STAND-IN: not part of TalleVio. A small working replacement for the remote player server that
 * ClientPlayer talks to over Java RMI, so that "player@host" players can play.
 * It starts an RMI registry on this machine and binds RedServer and BlackServer; each loads the
 * named player class through its boolean constructor (true for red), keeps that player for later
 * calls and answers from it.
 *
 * Run from source, after the build: java -cp target/classes stubs/RemotePlayerServer.java [port]
 * (the port defaults to 1099, the registry's own).
 */
import agent.Action;
import agent.Percept;
import agent.ServerAgent;

import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;

import tallevio.Player;

@SuppressWarnings("serial")
public class RemotePlayerServer extends UnicastRemoteObject implements ServerAgent
{
	static RemotePlayerServer red, black;  // held here so that the served objects stay alive

	private boolean isRed;  // the side this server plays
	private Player player;  // the player last named

	RemotePlayerServer(boolean isRed) throws RemoteException
	{
		this.isRed = isRed;
	}

	/**
	 * The named player, loaded on first use and kept for later calls.
	 */
	synchronized Player player(String playerName) throws RemoteException
	{
		try
		{
			if (player == null || !player.getClass().getName().equals(playerName))
				player = (Player)Class.forName(playerName).getConstructor(boolean.class).newInstance(isRed);
		}
		catch (ReflectiveOperationException e)
		{
			throw new RemoteException("Couldn't load player "+playerName, e);
		}
		return player;
	}

	public String getName(String playerName) throws RemoteException
	{
		return player(playerName).getName();
	}

	public Action getAction(Percept percept, String playerName) throws RemoteException
	{
		return player(playerName).getAction(percept);
	}

	public static void main(String[] args) throws Exception
	{
		int port = args.length > 0 ? Integer.parseInt(args[0]) : Registry.REGISTRY_PORT;
		Registry registry = LocateRegistry.createRegistry(port);
		red   = new RemotePlayerServer(true);
		black = new RemotePlayerServer(false);
		registry.rebind("RedServer", red);
		registry.rebind("BlackServer", black);
		System.out.println("Serving RedServer and BlackServer on port "+port);
	}
}
