// Stand-in for an internal of the Google Mobile Ads SDK (not the SDK's code), written from the app's calls: a component type.
package components

class Component
