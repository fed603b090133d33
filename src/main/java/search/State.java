package search;

/**
 * A state of a problem being searched, such as a board position.
 */
public interface State
{
}
