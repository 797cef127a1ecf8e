// Stand-in for a library internal that R8 merged into the app's ad-SDK use-case holders (not the library's code), written from the app's calls: settings parser for format 3.
package d1

class e_2 : cc.b_2()
