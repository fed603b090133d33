/*
 * A player whose moves come from a remote agent over Java RMI. The constructor builds a registry
 * URL from the host and colour, looks the server up once to learn the remote agent's name, and
 * records it as name@url. getAction repeats the lookup on every call, sends the current board and
 * the remote player's name, and returns the Move it gets back.
 */
package tallevio;

import agent.Action;
import agent.Agent;
import agent.Percept;
import agent.ServerAgent;

import java.rmi.Naming;

/******************************************************************************/
public class ClientPlayer extends Player implements Agent
{   private String serverURL;
    private String remotePlayer;

    //----------------------------------------------
    // Construct from a url and remote player name
    //----------------------------------------------
    public ClientPlayer(boolean isRed, String remotePlayer,String url)
    {   super(isRed, remotePlayer);
        this.isRed  = isRed;
        this.remotePlayer = remotePlayer;
        // Red and black look up different names on the same host; a url of localhost gives
        // //localhost/RedServer.
        if(isRed) 
        {   this.serverURL = "//"   + url + "/RedServer";
        }
        else
        {   this.serverURL = "//"   + url + "/BlackServer";
        }
        System.out.println("Looking for server at: " + serverURL);
        // If the lookup or the name query fails, the error is printed and the name stays empty, so
        // the player is named "@" followed by the URL.
        String name = "";
        try
        {   ServerAgent serverAgent = (ServerAgent) Naming.lookup(serverURL);
            name = serverAgent.getName(remotePlayer);
            System.out.println("Found agent: "+name);
        }
        catch(Exception e)
        {   System.out.println("Exception: "+e);
        }
        setName(name+"@"+serverURL);
    }

    //----------------------------------------------
    // Get the agent's move
    //----------------------------------------------
    @Override
    public Action getAction(Percept percept)
    {   Board  board  = (Board) percept;
        Move   move   = null;
        // Any remote failure is printed and null is returned, which Board.update treats as a pass.
        try
        {   //--------------------
            // Look up the interface to the remote server
            //--------------------
            ServerAgent serverAgent = (ServerAgent) Naming.lookup(serverURL);

            //--------------------
            // Call remote method
            //--------------------
            move = (Move) serverAgent.getAction(board,remotePlayer);
            System.out.println("Received from "+remotePlayer+" move: "+move);
        }
        catch(Exception e)
        {   System.out.println("Exception: "+e);
        }
        return move;
    }
}

/******************************************************************************/
