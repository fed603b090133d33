package agent;

/**
 * Something an agent does in its environment, such as a move on a board.
 */
public interface Action
{
}
