// Stand-in for the builder type of the proprietary ATS location SDK's Dagger graph (no public
// artifact; the SDK is not rebuilt here): the first-commit location/component/LocationComponent
// takes one in its constructor and reads nothing from it.
package location.component;

public final class LocationComponentBuilder {
}
