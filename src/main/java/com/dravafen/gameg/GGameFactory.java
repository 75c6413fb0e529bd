/*
 * Hands out one shared factory that maps a game-type letter to a new game object, and returns null
 * for any other letter or for null.
 */
package com.dravafen.gameg;

public class GGameFactory {
    /**
     * volatile makes a thread that sees a non-null reference also see the finished object, which
     * the double null test relies on.
     */
    private static volatile GGameFactory gameFactory = null;

    private GGameFactory(){
    }
    
    /**
     * Holds a lazily created single instance. The null test is made again inside the lock.
     */
    public static GGameFactory getInstance(){
        if(gameFactory == null){
            synchronized(GGameFactory.class){
                if(gameFactory == null){
                    gameFactory = new GGameFactory();
                }
            }
        }
        return gameFactory;
    }

    /**
     * 获取玩法信息实例
     * @param gameType
     * @return
     */
    public GGameImpl getGame(String gameType){
        // Each call builds a new object; calling equals on the literal keeps a null gameType from
        // throwing.
        if("C".equals(gameType)){
            return new GGameC();
        }
        else if("B".equals(gameType)){
            return new GGameB();
        }
        else if("H".equals(gameType)) {
            return  new GGameH();
        }
        else if("N".equals(gameType)){
            return new GGameN();
        }
        else if("K".equals(gameType)){
            return new GGameK();
        }
        else if("S".equals(gameType)){
        return new GGameS();
    }
        return null;
    }
}
