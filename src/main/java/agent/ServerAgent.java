package agent;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * A server that plays the named player for a remote client, over Java RMI.
 */
public interface ServerAgent extends Remote
{
  public String getName(String playerName) throws RemoteException;

  /**
   * RMI passes the percept and the result by copy, so both must be Serializable.
   */
  public Action getAction(Percept percept, String playerName) throws RemoteException;
}
