/*
 * Marker interface with no methods; LocationComponent implements it.
 */
package location.component;

public interface Component {
}
